/*
 * Checks what MyApplication seeds into the greenDAO database when Robolectric starts the app
 * before each test: some ArticleDate rows and exactly 70 TestBottomData rows. The rows are added
 * only once even when onCreate runs again, and they are laid out as seven categories of ten rows
 * in id order.
 */
package com.example.wx100_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.wx100_7.db.TestBottomData;
import com.example.wx100_7.greendao.db.DaoSession;
import com.example.wx100_7.greendao.db.TestBottomDataDao;
import com.example.wx100_7.tools.GreenDaoManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first data that MyApplication writes into the database. */
@RunWith(RobolectricTestRunner.class)
public class FirstDataTest {

    private static DaoSession session() {
        // The session is fetched on each call from the GreenDaoManager singleton, so every query
        // goes through that one manager.
        return GreenDaoManager.getINSTANCE().getDaoSession();
    }

    @Test
    public void firstDataIsInsertedOnce() {
        long articles = session().getArticleDateDao().count();
        assertTrue(articles > 0);
        assertEquals(70, session().getTestBottomDataDao().count());

        // The counts staying equal after a second onCreate show that a second start adds no rows.
        RuntimeEnvironment.getApplication().onCreate(); // the next start, over the same files

        assertEquals(articles, session().getArticleDateDao().count());
        assertEquals(70, session().getTestBottomDataDao().count());
    }

    @Test
    public void eachCategoryReadsItsOwnTenRows() {
        // First and last sentence of 情感 性格 健康 职场 人际 能力 亲子, the order of TestBottomRVAdapter.
        String[][] firstAndLast = {
                {"遇见你，是我最美丽的意外。", "晚安，今天也很想你。"},
                {"我是一个乐观开朗的人。", "做最真实的自己就好。"},
                {"早睡早起，身体才会好。", "健康是最大的财富。"},
                {"今天的工作今天完成。", "相信自己，你一定可以。"},
                {"真诚是交朋友的第一步。", "与人为善，与己为善。"},
                {"我能在一分钟内说清一件事。", "学无止境，勇往直前。"},
                {"宝贝，爸爸妈妈永远爱你。", "晚安宝贝，做个好梦。"}};
        for (int position = 0; position < firstAndLast.length; position++) {
            List<TestBottomData> rows = session().getTestBottomDataDao().queryBuilder()
                    .offset(position * 10).limit(10).orderAsc(TestBottomDataDao.Properties.Id).build().list();
            assertEquals(10, rows.size());
            assertEquals(firstAndLast[position][0], rows.get(0).getText());
            assertEquals(firstAndLast[position][1], rows.get(9).getText());
        }
    }
}

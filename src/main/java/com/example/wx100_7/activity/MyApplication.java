/*
 * Sets up process-wide state at launch. It keeps the application context in a static field, seeds
 * the article and reading-sentence tables through the shared greenDAO session, then has TestResult
 * load its data. Seeding goes through GreenDaoManager, whose first use opens the database with the
 * context stored here, so that assignment has to come before any database work. Both seed methods
 * insert only into an empty table, so later launches leave stored rows alone.
 */
package com.example.wx100_7.activity;

import android.app.Application;
import android.content.Context;

import com.example.wx100_7.R;
import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.db.TestBottomData;
import com.example.wx100_7.db.TestResult;
import com.example.wx100_7.greendao.db.ArticleDateDao;
import com.example.wx100_7.greendao.db.TestBottomDataDao;
import com.example.wx100_7.tools.GreenDaoManager;

import java.util.ArrayList;

/**
 * 应用入口：保存全局 Context，首次启动时向数据库写入初始数据，并加载测试结果
 */
public class MyApplication extends Application {
    /**
     * Set once in onCreate and read through getContext. It is null for any code that runs before
     * onCreate, such as a static initializer that calls getContext.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede the two init calls: GreenDaoManager's constructor passes
        // MyApplication.getContext() to the open helper, which would otherwise get null.
        context = getApplicationContext();
        initArticleData();
        initTestBottomData();
        TestResult.getInstance().initData();
    }

    /**
     * 文章：表为空时才写入；photo 为 0 表示没有图片
     */
    private void initArticleData() {
        // The first call here creates the GreenDaoManager singleton and opens the database,
        // creating the tables if the file is new.
        ArticleDateDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao();
        // Seeding is all-or-nothing per table: any existing row skips the whole batch. After the
        // dev helper drops the tables on a schema upgrade, the count is zero again and the six
        // articles come back.
        if (dao.count() > 0) {
            return;
        }
        ArrayList<ArticleDate> list = new ArrayList<>();
        list.add(new ArticleDate(null, "你是哪种恋爱性格？", "在爱情里，有人主动热烈，有人慢热含蓄。了解自己的恋爱性格，才能更好地经营一段感情。", R.drawable.test1, "2356人测过", "1天前"));
        list.add(new ArticleDate(null, "声音里的秘密", "声音是人的第二张脸，一个人的声音里藏着他的性格、情绪和经历。", 0, "1890人测过", "3天前"));
        list.add(new ArticleDate(null, "如何走出失恋", "失恋并不可怕，给自己一点时间，多和朋友聊聊，你会发现生活依然美好。", R.drawable.test3, "3021人测过", "1周前"));
        list.add(new ArticleDate(null, "职场新人必读", "刚进职场，多听多看多学，主动承担，少抱怨，你会成长得很快。", 0, "986人测过", "2周前"));
        list.add(new ArticleDate(null, "和孩子好好说话", "孩子需要的不是说教，而是倾听与陪伴。蹲下来，用孩子的眼光看世界。", R.drawable.test7, "1532人测过", "3周前"));
        list.add(new ArticleDate(null, "早睡的好处", "早睡能让身体得到充分的休息，第二天精神饱满，心情也会更好。", 0, "764人测过", "1个月前"));
        // insertInTx writes all rows in one transaction and fills each null id with its new row
        // id, so on a new table the articles get ids 1 to 6 in list order.
        dao.insertInTx(list);
    }

    /**
     * 声音测试朗读的句子：表为空时才写入，按 情感 性格 健康 职场 人际 能力 亲子 的顺序每类十句
     */
    private void initTestBottomData() {
        TestBottomDataDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getTestBottomDataDao();
        // This is the same empty-table check as for the articles but done separately, so one table
        // can be seeded while the other is skipped.
        if (dao.count() > 0) {
            return;
        }
        // Blocks of ten follow the category order in the doc comment, so list index i is in block
        // i / 10 counting from zero. For example, index 23 is the fourth sentence of the health
        // block. Adding or removing a sentence shifts every later block.
        ArrayList<TestBottomData> list = new ArrayList<>();
        //情感
        list.add(new TestBottomData(null, "遇见你，是我最美丽的意外。"));
        list.add(new TestBottomData(null, "想念一个人，是一种甜蜜的痛。"));
        list.add(new TestBottomData(null, "爱是包容，也是彼此的成全。"));
        list.add(new TestBottomData(null, "你笑起来真好看，像春天的花。"));
        list.add(new TestBottomData(null, "有你在的地方，就是我的家。"));
        list.add(new TestBottomData(null, "愿得一心人，白首不相离。"));
        list.add(new TestBottomData(null, "我想和你一起慢慢变老。"));
        list.add(new TestBottomData(null, "最好的爱情是互相成就。"));
        list.add(new TestBottomData(null, "谢谢你，一直陪在我身边。"));
        list.add(new TestBottomData(null, "晚安，今天也很想你。"));
        //性格
        list.add(new TestBottomData(null, "我是一个乐观开朗的人。"));
        list.add(new TestBottomData(null, "遇到困难，我从不轻易放弃。"));
        list.add(new TestBottomData(null, "安静的时候，我喜欢看书。"));
        list.add(new TestBottomData(null, "我说话直接，但心地善良。"));
        list.add(new TestBottomData(null, "朋友都说我是个开心果。"));
        list.add(new TestBottomData(null, "我做事认真，追求完美。"));
        list.add(new TestBottomData(null, "我喜欢热闹，也享受独处。"));
        list.add(new TestBottomData(null, "我容易心软，也容易感动。"));
        list.add(new TestBottomData(null, "我相信努力总会有回报。"));
        list.add(new TestBottomData(null, "做最真实的自己就好。"));
        //健康
        list.add(new TestBottomData(null, "早睡早起，身体才会好。"));
        list.add(new TestBottomData(null, "每天喝八杯水，保持活力。"));
        list.add(new TestBottomData(null, "多吃蔬菜水果，少吃油炸食品。"));
        list.add(new TestBottomData(null, "坚持运动，让身体更强壮。"));
        list.add(new TestBottomData(null, "心情愉快是健康的秘诀。"));
        list.add(new TestBottomData(null, "饭后散散步，活到九十九。"));
        list.add(new TestBottomData(null, "少玩手机，多看看远方。"));
        list.add(new TestBottomData(null, "规律作息，远离熬夜。"));
        list.add(new TestBottomData(null, "累了就休息，别太勉强自己。"));
        list.add(new TestBottomData(null, "健康是最大的财富。"));
        //职场
        list.add(new TestBottomData(null, "今天的工作今天完成。"));
        list.add(new TestBottomData(null, "团队合作，才能共赢。"));
        list.add(new TestBottomData(null, "机会总是留给有准备的人。"));
        list.add(new TestBottomData(null, "认真对待每一次会议。"));
        list.add(new TestBottomData(null, "学会倾听，也要学会表达。"));
        list.add(new TestBottomData(null, "主动沟通，解决问题。"));
        list.add(new TestBottomData(null, "每天进步一点点。"));
        list.add(new TestBottomData(null, "保持专业，保持热情。"));
        list.add(new TestBottomData(null, "细节决定成败。"));
        list.add(new TestBottomData(null, "相信自己，你一定可以。"));
        //人际
        list.add(new TestBottomData(null, "真诚是交朋友的第一步。"));
        list.add(new TestBottomData(null, "学会换位思考，理解别人。"));
        list.add(new TestBottomData(null, "一句谢谢，温暖人心。"));
        list.add(new TestBottomData(null, "朋友之间贵在相互信任。"));
        list.add(new TestBottomData(null, "微笑是最好的名片。"));
        list.add(new TestBottomData(null, "多一份宽容，少一份计较。"));
        list.add(new TestBottomData(null, "赞美别人，也能快乐自己。"));
        list.add(new TestBottomData(null, "真正的朋友，会陪你走过风雨。"));
        list.add(new TestBottomData(null, "说话算话，做事靠谱。"));
        list.add(new TestBottomData(null, "与人为善，与己为善。"));
        //能力
        list.add(new TestBottomData(null, "我能在一分钟内说清一件事。"));
        list.add(new TestBottomData(null, "学习新东西让我很快乐。"));
        list.add(new TestBottomData(null, "遇到问题，先冷静分析。"));
        list.add(new TestBottomData(null, "我会安排好自己的时间。"));
        list.add(new TestBottomData(null, "读书使人明智。"));
        list.add(new TestBottomData(null, "动手试一试，才知道行不行。"));
        list.add(new TestBottomData(null, "坚持练习，熟能生巧。"));
        list.add(new TestBottomData(null, "我能把复杂的事情变简单。"));
        list.add(new TestBottomData(null, "失败是成功之母。"));
        list.add(new TestBottomData(null, "学无止境，勇往直前。"));
        //亲子
        list.add(new TestBottomData(null, "宝贝，爸爸妈妈永远爱你。"));
        list.add(new TestBottomData(null, "今天想听什么故事呀？"));
        list.add(new TestBottomData(null, "一起去公园放风筝吧。"));
        list.add(new TestBottomData(null, "你是我们最大的骄傲。"));
        list.add(new TestBottomData(null, "谢谢你来到我们身边。"));
        list.add(new TestBottomData(null, "做错了没关系，改正就好。"));
        list.add(new TestBottomData(null, "陪伴是最长情的告白。"));
        list.add(new TestBottomData(null, "让我们一起长大吧。"));
        list.add(new TestBottomData(null, "妈妈做的饭最好吃。"));
        list.add(new TestBottomData(null, "晚安宝贝，做个好梦。"));
        // Seventy sentences in seven blocks of ten are inserted in one transaction, so a failure
        // partway rolls back and leaves the table empty, and the next launch seeds it again.
        dao.insertInTx(list);
    }
}

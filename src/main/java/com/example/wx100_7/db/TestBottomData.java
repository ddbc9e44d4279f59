/*
 * greenDAO entity holding one voice-test sentence, mapped by TestBottomDataDao to an id column and
 * a text column.
 */
package com.example.wx100_7.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 声音测试卡片上让用户朗读的一句话。
 */
@Entity
public class TestBottomData {
    /**
     * Null before insert; the DAO writes the assigned row id back.
     */
    @Id(autoincrement = true)
    private Long id;
    private String text;

    public TestBottomData(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * greenDAO entity for one article row. ArticleDateDao maps its six fields to table columns and
 * builds instances through the all-fields constructor.
 */
package com.example.wx100_7.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 文章：标题、内容、图片（drawable id，0 表示没有图片）、多少人测过、多久以前。
 */
@Entity
public class ArticleDate {
    /**
     * This is null until the row is saved. Inserting with a null id lets SQLite pick the row id,
     * which the DAO then writes back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String text;
    /**
     * Because this is a primitive, its column is NOT NULL and reads never yield null. num and day
     * are display text stored as strings and are never parsed.
     */
    private int photo;
    private String num;
    private String day;

    public ArticleDate(Long id, String title, String text, int photo, String num,
            String day) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.photo = photo;
        this.num = num;
        this.day = day;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPhoto() {
        return this.photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    public String getNum() {
        return this.num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}

/*
 * Serializable holder for one comment: a commenter name and the comment text, set once in the
 * constructor and read through getters.
 */
package com.example.wx100_7.db;

import java.io.Serializable;

public class PLMode implements Serializable {
    private String name;
    private String pl_text;

    public PLMode(String name, String pl_text){
        this.name = name;
        this.pl_text = pl_text;
    }

    public String getName() {
        return name;
    }

    public String getPl_text() {
        return pl_text;
    }

}

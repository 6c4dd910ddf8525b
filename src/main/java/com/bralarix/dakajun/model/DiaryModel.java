package com.bralarix.dakajun.model;

import java.io.Serializable;

/**
 * One diary note: id is given by NoteManager, strDate is the day it was last edited. Stored as JSON
 * through Gson and passed between screens as an intent extra.
 */
public class DiaryModel implements Serializable {
    private int    id;
    private String content;
    private String strDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }
}

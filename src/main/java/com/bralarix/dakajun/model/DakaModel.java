/*
 * Plain data for one check-in target, serialized by Gson into the stored JSON list. Field names
 * are therefore the JSON keys, and renaming a field leaves it at its default when older data is
 * loaded.
 */
package com.bralarix.dakajun.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DakaModel implements Serializable {
    private int    id;
    private String content;
    /**
     * Timestamps of every check-in, appended by ModelManager.dakaModel and counted by count7Daka
     * and count30Daka.
     */
    private List<Date> dakaDate;
    /**
     * Set from the checked state passed to ModelManager.finishModel.
     */
    private boolean    isFinish;
    /**
     * Today's check-in flag; ModelManager clears it on every model when the day changes.
     */
    private boolean    isDaka;
    private int        dakaIn7;
    private int        dakaIn30;
    private int        showType = 0;
    /**
     * The drawable resource that backs the target's cell and row.
     */
    private int        drawRes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDrawRes() {
        return drawRes;
    }

    public void setDrawRes(int drawRes) {
        this.drawRes = drawRes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Date> getDakaDate() {
        return dakaDate;
    }

    public void setDakaDate(List<Date> dakaDate) {
        this.dakaDate = dakaDate;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isDaka() {
        return isDaka;
    }

    public void setDaka(boolean daka) {
        isDaka = daka;
    }

    public int getDakaIn7() {
        return dakaIn7;
    }

    public void setDakaIn7(int dakaIn7) {
        this.dakaIn7 = dakaIn7;
    }

    public int getDakaIn30() {
        return dakaIn30;
    }

    public void setDakaIn30(int dakaIn30) {
        this.dakaIn30 = dakaIn30;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}

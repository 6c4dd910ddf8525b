package com.bralarix.dakajun.model;

/**
 * The daily quote as the quote server sends it in JSON; only the sentence is read.
 */
public class OnewordModel {
    private String hitokoto;

    public String getHitokoto() {
        return hitokoto;
    }
}

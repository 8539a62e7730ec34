/*
 * Holds one item's title, type and state in private mutable fields, read and written only through
 * plain getters and setters that do no checking.
 */
package com.syberio.common.vo;

/**
 * One defect, task or demand.
 */
public class DefectVo {
    private String title;
    private DefectType type;
    private DefectState state;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DefectType getType() {
        return type;
    }

    public void setType(DefectType type) {
        this.type = type;
    }

    public DefectState getState() {
        return state;
    }

    public void setState(DefectState state) {
        this.state = state;
    }
}

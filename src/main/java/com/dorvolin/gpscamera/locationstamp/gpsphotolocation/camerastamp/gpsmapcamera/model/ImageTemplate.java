package com.dorvolin.gpscamera.locationstamp.gpsphotolocation.camerastamp.gpsmapcamera.model;

/**
 * A stamp template in a picker list: its preview drawable and whether it is the checked one.
 */
public class ImageTemplate {
    private final int templateResourceId;
    private boolean selected;

    public ImageTemplate(int templateResourceId) {
        this.templateResourceId = templateResourceId;
    }

    public int getTemplateResourceId() {
        return templateResourceId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

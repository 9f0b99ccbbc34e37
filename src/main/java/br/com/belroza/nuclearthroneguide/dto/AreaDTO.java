/*
 * Carries one area entry: the shared BaseDTO fields plus a type text and a spoiler flag, all
 * stored as given.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * An area, read from areas.json.
 */
public class AreaDTO extends BaseDTO {

    private String type;
    /**
     * False unless set, since a boolean field starts out false.
     */
    private boolean spoiler;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSpoiler() {
        return spoiler;
    }

    public void setSpoiler(boolean spoiler) {
        this.spoiler = spoiler;
    }
}

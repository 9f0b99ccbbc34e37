/*
 * Carries one crown entry: the shared BaseDTO fields plus an int icon, a type text and a spoiler
 * flag, all plain stored values.
 */
package br.com.belroza.nuclearthroneguide.dto;

/**
 * A crown, read from crowns.json.
 */
public class CrownDTO extends BaseDTO {

    private int icon;
    private String type;
    /**
     * False unless set, since a boolean field starts out false.
     */
    private boolean spoiler;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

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

package org.netbeans.modules.mvd.jazz;

/**
 * A component drawn in one of the item appearance styles: 1 plain, 2 hyperlink, 4 button.
 */
public interface JazzComponentAppearance {

    void setStyle(int style);

    int getStyle();
}

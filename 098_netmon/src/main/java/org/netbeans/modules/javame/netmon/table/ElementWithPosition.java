/*
 * Pairs a table element with an integer position; the element is fixed at construction, while the
 * position can be changed afterwards.
 */
package org.netbeans.modules.javame.netmon.table;

final class ElementWithPosition {

    private NetmonTableElement element;
    private int position;

    public ElementWithPosition(NetmonTableElement element, int position) {
        this.element = element;
        this.position = position;
    }

    public NetmonTableElement getElement() {
        return element;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

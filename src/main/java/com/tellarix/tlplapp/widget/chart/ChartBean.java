/*
 * Serializable holder that pairs a label with a person count, both kept as strings, with plain
 * getters and setters and no other logic.
 */
package com.tellarix.tlplapp.widget.chart;

import java.io.Serializable;

public class ChartBean implements Serializable {

    private String personCount;
    private String label;

    public String getPersonCount() {
        return personCount;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

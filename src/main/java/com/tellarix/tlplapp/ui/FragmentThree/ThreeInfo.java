package com.tellarix.tlplapp.ui.FragmentThree;

/**
 * An article of the hot ranking.
 */
public class ThreeInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

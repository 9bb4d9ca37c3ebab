package com.talnoza.calculator.view;

/**
 * Switching between keypad panels.
 */
public class PanelSwitcher {
    public interface Listener {
        void onChange();
    }
}

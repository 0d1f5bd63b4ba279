/*
 * Stand-in for the EZVIZ SDK's constants: pan-tilt directions and actions, and talkback support.
 */
package com.videogo.openapi;

public class EZConstants {
    public enum EZPTZCommand {
        EZPTZCommandLeft,
        EZPTZCommandRight,
        EZPTZCommandUp,
        EZPTZCommandDown
    }

    public enum EZPTZAction {
        EZPTZActionSTART,
        EZPTZActionSTOP
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport
    }
}

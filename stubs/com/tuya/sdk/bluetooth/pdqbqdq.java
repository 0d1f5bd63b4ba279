/*
 * Stand-in for the Tuya SDK's Bluetooth packet under its shipped (obfuscated) name; the SDK is not
 * served by any registry here. Its builder (bdpdqbp) takes the packet's type, its code and its
 * payload bytes, each setter returning the builder.
 */
package com.tuya.sdk.bluetooth;

public final class pdqbqdq {
    private pdqbqdq() {
    }

    public static final class bdpdqbp {
        private int type;
        private int code;
        private byte[] payload = new byte[0];

        public bdpdqbp bdpdqbp(int type) {
            this.type = type;
            return this;
        }

        public bdpdqbp bppdpdq(int code) {
            this.code = code;
            return this;
        }

        public bdpdqbp bdpdqbp(byte[] payload) {
            this.payload = payload;
            return this;
        }
    }
}

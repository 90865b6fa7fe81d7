// Stand-in for the game's options.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping();
    public CameraType cameraType = CameraType.FIRST;

    public CameraType getCameraType() { return cameraType; }

    public enum CameraType {
        FIRST, THIRD;

        public boolean isFirstPerson() { return this == FIRST; }
    }

    public static class KeyMapping {
        private boolean down;
        private int clicks;

        public boolean isDown() { return down; }

        /**
         * Counts a click on each press here; in the game, clicks are counted apart from the down
         * state.
         */
        public void setDown(boolean down) {
            if (down && !this.down) clicks++;
            this.down = down;
        }

        public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    }
}

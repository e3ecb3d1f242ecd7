package com.dalbera.views.expandable;

public final class R {

    public static final class attr {
        public static int exp_animateExpand = 2130969015;
        public static int exp_backgroundColor = 2130969016;
        public static int exp_expandIndicator = 2130969017;
        public static int exp_icon = 2130969018;
        public static int exp_iconStyle = 2130969019;

        private attr() {
        }
    }

    public static final class color {
        public static int colorDefaultBackground = 2131099700;
        public static int colorLightGray = 2131099701;

        private color() {
        }
    }

    public static final class dimen {
        public static int collapsed_icon_size = 2131165270;
        public static int collapsed_size = 2131165271;
        public static int default_corner_radius = 2131165280;
        public static int expand_drawable_size = 2131165331;
        public static int expanded_icon_size = 2131165332;
        public static int icon_margin = 2131165343;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_down = 2131230869;

        private drawable() {
        }
    }

    public static final class id {
        public static int circle = 2131361921;
        public static int roundedSquare = 2131362219;
        public static int square = 2131362267;

        private id() {
        }
    }

    public static final class styleable {
        public static int Expandable_exp_animateExpand;
        public static int Expandable_exp_backgroundColor = 1;
        public static int Expandable_exp_expandIndicator = 2;
        public static int Expandable_exp_icon = 3;
        public static int Expandable_exp_iconStyle = 4;
        public static int[] Expandable = {R.attr.exp_animateExpand, R.attr.exp_backgroundColor, R.attr.exp_expandIndicator, R.attr.exp_icon, R.attr.exp_iconStyle};

        private styleable() {
        }
    }

    private R() {
    }
}

package model;

import util.ChartUtils;

/** A chart's data: what every chart kind has. */
public abstract class ChartData {
    /** Background colour of value labels. */
    public int color = ChartUtils.DEFAULT_COLOR;
}

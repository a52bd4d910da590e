/*
 * Holds one polygon as parallel x and y lists plus its bounding box, and answers whether a point
 * lies inside it by first checking the box and then applying the even-odd crossing rule.
 */
package com.pelvofen.widget.imagemap;

import java.util.ArrayList;

/**
 * Description: 点坐标集合
 */
public final class PolyArea {
	public int id;
	public String name;
	public String aname;
	int _points;
	ArrayList<Float> xpoints = new ArrayList<Float>();
	ArrayList<Float> ypoints = new ArrayList<Float>();
	float top = -1, bottom = -1, left = -1, right = -1;

	public PolyArea(int id, String name, String aname, String[] coords) {
		this.id = id;
		this.name = name;
		this.aname = aname;
		for (int i = 0; i + 1 < coords.length; i += 2) {
			float x = parse(coords[i]), y = parse(coords[i + 1]);
			xpoints.add(x);
			ypoints.add(y);
			top = top == -1 ? y : Math.min(top, y);
			bottom = bottom == -1 ? y : Math.max(bottom, y);
			left = left == -1 ? x : Math.min(left, x);
			right = right == -1 ? x : Math.max(right, x);
		}
		_points = xpoints.size();
		xpoints.add(xpoints.get(0));
		ypoints.add(ypoints.get(0));
	}

	private float parse(String str) {
		float x = 0;
		try {
			x = Float.parseFloat(str);

		} catch (Exception e) {
		}
		return x;
	}

	public boolean isInArea(float x, float y) {
		return isInArea(x, y, true);
	}

	public boolean isInArea(float x, float y, boolean auto) {
		boolean result = false;
		if (auto) {
			if (x < left || x > right || y < top || y > bottom) {
				return result;
			}
		}
		// j trails i by one vertex and starts at the last one, so each pass tests the edge from j
		// to i and the loop wraps around. For the square (0,0),(10,0),(10,10),(0,10) and the point
		// (5,5), only the two vertical edges straddle y=5; their crossings are at x=0 and x=10,
		// and only 5<10 holds, so result flips once to true.
		for (int i = 0, j = _points - 1; i < _points; j = i++) {
			if ((ypoints.get(i) > y) != (ypoints.get(j) > y)
					&& (x < (xpoints.get(j) - xpoints.get(i)) * (y - ypoints.get(i))
							/ (ypoints.get(j) - ypoints.get(i)) + xpoints.get(i))) {
				result = !result;
			}
		}
		return result;
	}

}

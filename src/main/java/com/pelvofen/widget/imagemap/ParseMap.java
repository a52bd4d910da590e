/*
 * Reads a compiled XML resource and turns each area element whose shape attribute is poly into a
 * PolyArea, built from its integer id, its name and alias name, and its coords split on commas.
 * Other elements and other shapes are skipped. A parse or read error is printed and ends the loop,
 * so the caller gets the areas collected up to that point, and the parser is closed in every case.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Description: 解析polygon组成的图形
 */
public final class ParseMap {
	private ParseMap() {

	}

	static final String AREA_TAG_NAME = "area";
	static final String ALIAS_NAME = "aliasname";
	static final String AREA_TAG_NAME_V = "name";
	private static final String SHAPE = "shape";
	private static final String POLY = "poly";
	static final String ATTR_HREF = "id";
	static final String ATTR_COORDS = "coords";

	public static ArrayList<PolyArea> parsePoly(Context context, int id) {
		ArrayList<PolyArea> areaList = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(id);
		try {
			int eventType = parser.next();
			while (eventType != XmlResourceParser.END_DOCUMENT) {
				if (eventType == XmlResourceParser.START_TAG
						&& parser.getName().equals(AREA_TAG_NAME)) {
					int aid = parser.getAttributeIntValue(null, ATTR_HREF, -1);
					String name = parser.getAttributeValue(null,
							AREA_TAG_NAME_V);
					String aname = parser.getAttributeValue(null, ALIAS_NAME);
					String shape = parser.getAttributeValue(null, SHAPE);
					String coords = parser.getAttributeValue(null, ATTR_COORDS);
					// Calling equalsIgnoreCase on the constant also covers a missing shape
					// attribute, since a null shape fails the test.
					if (POLY.equalsIgnoreCase(shape)) {
						areaList.add(new PolyArea(aid, name, aname, coords
								.split(",")));
					}
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException xppe) {
			xppe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			parser.close();
		}
		return areaList;

	}
}

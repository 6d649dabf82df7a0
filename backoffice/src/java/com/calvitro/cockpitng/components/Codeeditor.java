package com.calvitro.cockpitng.components;

import org.zkoss.zul.Textbox;


/**
 * An editor of source code: a multi-line text box in a fixed-width font that keeps the code's line breaks and tabs.
 */
public class Codeeditor extends Textbox
{
	private static final long serialVersionUID = 1L;

	public Codeeditor()
	{
		setMultiline(true);
		setRows(20);
		setHflex("1");
		setTabbable(true);
		setStyle("font-family: monospace; white-space: pre;");
		setSclass("cng-codeeditor");
	}
}

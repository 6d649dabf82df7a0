package com.calvitro.cockpitng.core.config.impl.jaxb.editorarea;

import java.util.ArrayList;
import java.util.List;


/**
 * A custom panel of the editor area: a panel whose content its renderer bean draws, with the parameters its definition
 * gives the renderer.
 */
public class CustomPanel extends AbstractPanel
{
	private final List<Parameter> renderParameter = new ArrayList<>();

	/**
	 * @return the parameters of the panel's renderer (a live list)
	 */
	public List<Parameter> getRenderParameter()
	{
		return renderParameter;
	}
}

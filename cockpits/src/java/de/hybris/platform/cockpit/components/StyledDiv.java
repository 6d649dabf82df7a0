package de.hybris.platform.cockpit.components;

import org.zkoss.zul.Div;


/**
 * The div of a styled part of a cockpit screen, such as a widget's caption: a ZK div that the cockpit's style sheet
 * draws by the style class its maker gives it.
 */
public class StyledDiv extends Div
{
	private static final long serialVersionUID = 1L;
}

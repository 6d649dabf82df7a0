package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGStringScriptOperand, an operand whose value a script text computes.
 */
public class BTGStringScriptOperand extends GeneratedBTGStringScriptOperand
{
	private static final long serialVersionUID = 1L;
}

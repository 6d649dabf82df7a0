package de.hybris.platform.btg.jalo;

/**
 * The jalo item of the type BTGMediaScriptOperand, an operand whose value a script media computes.
 */
public class BTGMediaScriptOperand extends GeneratedBTGMediaScriptOperand
{
	private static final long serialVersionUID = 1L;
}

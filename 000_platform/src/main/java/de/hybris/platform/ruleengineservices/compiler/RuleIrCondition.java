package de.hybris.platform.ruleengineservices.compiler;

import java.io.Serializable;


/**
 * A condition of a rule in the rule compiler's intermediate representation.
 */
public abstract class RuleIrCondition implements Serializable
{
	private static final long serialVersionUID = 1L;
}

package de.hybris.platform.ruleengineservices.compiler;

/**
 * How the conditions of a group combine: all of them or any of them.
 */
public enum RuleIrGroupOperator
{
	AND, OR
}

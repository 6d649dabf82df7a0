/*
 * Pairs one listener object with an integer priority so that listener definitions can be sorted by
 * that priority.
 */
package de.hybris.platform.solrfacetsearch.common.impl;

public class ListenerDefinition implements Comparable<ListenerDefinition>
{

	private int priority;
	private Object listener;

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(final int priority)
	{
		this.priority = priority;
	}

	public Object getListener()
	{
		return listener;
	}

	public void setListener(final Object listener)
	{
		this.listener = listener;
	}

	/**
	 * Compares in reverse order, so sorting puts the higher priority first: priorities 10 and 5
	 * sort as 10, then 5.
	 */
	@Override
	public int compareTo(final ListenerDefinition other)
	{
		return Integer.compare(other.getPriority(), getPriority());
	}
}

/*
 * Stand-in for the page of results that the REST clients of com.calvitro.commons (not served by any public registry)
 * answer a query with.
 */
package com.calvitro.commons.dto;

import java.util.List;


/**
 * One page of the results of a query.
 */
public class PagedResults<T> extends Dto
{
	private static final long serialVersionUID = 1L;

	private final List<T> results;

	public PagedResults(final List<T> results)
	{
		this.results = results;
	}

	public List<T> getResults()
	{
		return results;
	}
}

/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.order;

import com.calvitro.commons.dto.Dto;

import java.util.Date;
import java.util.List;


/**
 * What changed since a time, and the server's time of the answer, from which the next question starts.
 */
public class UpdatedSinceList<T> extends Dto
{
	private static final long serialVersionUID = 1L;

	private final List<T> delegatedList;
	private final Date date;

	public UpdatedSinceList(final List<T> delegatedList, final Date date)
	{
		this.delegatedList = delegatedList;
		this.date = date;
	}

	public List<T> getDelegatedList()
	{
		return delegatedList;
	}

	public Date getDate()
	{
		return date;
	}
}

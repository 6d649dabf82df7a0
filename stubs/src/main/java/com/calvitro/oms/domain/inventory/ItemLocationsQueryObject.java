/*
 * Stand-in for a transfer object of the order management client library com.calvitro.oms (not served by any public
 * registry).
 */
package com.calvitro.oms.domain.inventory;

import com.calvitro.commons.dto.Dto;

import java.util.List;


/**
 * A query for the stock of products at the locations: the products, and the page of the results.
 */
public class ItemLocationsQueryObject extends Dto
{
	private static final long serialVersionUID = 1L;

	private List<String> skuIds;
	private int pageNumber;
	private int pageSize;

	public List<String> getSkuIds()
	{
		return skuIds;
	}

	public void setSkuIds(final List<String> skuIds)
	{
		this.skuIds = skuIds;
	}

	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setPageNumber(final int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(final int pageSize)
	{
		this.pageSize = pageSize;
	}
}

package de.hybris.platform.solrfacetsearch.solr.impl;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Represents statistics for an index
 */
public class IndexStatistics implements Serializable
{
	/**
	 * Values are set only through the protected setters, so only subclasses and classes in this
	 * package can fill an instance. Other code can only read it.
	 */
	private int numberOfDocuments;
	private int maximumDocumentId;
	private int numberOfTerms;
	/**
	 * The version is a long, unlike the int counts.
	 */
	private long version;
	private boolean optimized;
	private boolean current;
	private boolean deletions;
	private String directory;
	/**
	 * The getter returns this same Calendar instance, so a caller that changes it also changes
	 * these statistics.
	 */
	private Calendar lastModifiedTime;

	/**
	 * Gets the index directory path
	 */
	public String getDirectory()
	{
		return this.directory;
	}

	/**
	 * Gets the last modified time
	 */
	public Calendar getLastModifiedTime()
	{
		return this.lastModifiedTime;
	}

	/**
	 * Gets the maximum document id
	 */
	public int getMaximumDocumentId()
	{
		return this.maximumDocumentId;
	}

	/**
	 * Gets the number of documents in the index
	 */
	public int getNumberOfDocuments()
	{
		return this.numberOfDocuments;
	}

	/**
	 * Gets the number of terms in the index
	 */
	public int getNumberOfTerms()
	{
		return this.numberOfTerms;
	}

	/**
	 * Gets the version of the index
	 */
	public long getVersion()
	{
		return this.version;
	}

	/**
	 * Gets a value indicating whether the index is current
	 */
	public boolean isCurrent()
	{
		return this.current;
	}

	/**
	 * Gets a value indicating whether the index has been optimized
	 */
	public boolean isOptimized()
	{
		return this.optimized;
	}

	/**
	 * Gets a value indicating whether the index has deleted documents
	 */
	public boolean hasDeletions()
	{
		return this.deletions;
	}

	protected void setCurrent(final boolean current)
	{
		this.current = current;
	}

	protected void setDeletions(final boolean deletions)
	{
		this.deletions = deletions;
	}

	protected void setDirectory(final String directory)
	{
		this.directory = directory;
	}

	protected void setLastModifiedTime(final Calendar lastModifiedTime)
	{
		this.lastModifiedTime = lastModifiedTime;
	}

	protected void setMaximumDocumentId(final int maximumDocumentId)
	{
		this.maximumDocumentId = maximumDocumentId;
	}

	protected void setNumberOfDocuments(final int numberOfDocuments)
	{
		this.numberOfDocuments = numberOfDocuments;
	}

	protected void setNumberOfTerms(final int numberOfTerms)
	{
		this.numberOfTerms = numberOfTerms;
	}

	protected void setOptimized(final boolean optimized)
	{
		this.optimized = optimized;
	}

	protected void setVersion(final long version)
	{
		this.version = version;
	}
}

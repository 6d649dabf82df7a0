/*
 * Maps the JSON that Solr returns for a managed stopword set onto plain beans for Jackson. Unknown
 * properties are ignored at every level, so extra fields in the response do not break parsing. The
 * outer object holds the response header and the word set, and getManagedList on both levels
 * returns an empty set instead of null, so callers can diff the words without checks.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.SetUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ManagedSolrStopWords
{

	private WordSet wordSet;
	private ResponseHeader responseHeader;

	public Set<String> getManagedList()
	{
		// Falls back to the shared empty set when the word set is missing; that set cannot be
		// modified.
		return wordSet != null ? wordSet.getManagedList() : SetUtils.EMPTY_SET;
	}

	public WordSet getWordSet()
	{
		return wordSet;
	}

	public ResponseHeader getResponseHeader()
	{
		return responseHeader;
	}

	public void setWordSet(final WordSet wordSet)
	{
		this.wordSet = wordSet;
	}

	public void setResponseHeader(final ResponseHeader responseHeader)
	{
		this.responseHeader = responseHeader;
	}

	/**
	 * headers info are not used in current implementation but useful while debugging responses from solr
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class ResponseHeader
	{
		String status;
		long QTime;

		public String getStatus()
		{
			return status;
		}

		public void setStatus(final String status)
		{
			this.status = status;
		}

		public long getQTime()
		{
			return QTime;
		}

		public void setQTime(final long qTime)
		{
			QTime = qTime;
		}
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class WordSet
	{
		/**
		 * Resource options such as ignoreCase, read back from Solr and null until set.
		 */
		private Map<String, String> initArgs;
		private Date initializedOn;

		/**
		 * list of stopwords
		 */
		private Set<String> managedList;

		/**
		 * The no-argument constructor lets Jackson create the bean before calling the setters.
		 */
		public WordSet()
		{
		}

		/**
		 * Used when a word set is built locally rather than read from Solr; initializedOn stays
		 * null.
		 */
		public WordSet(final Map<String, String> initArgs, final Set<String> managedList)
		{
			this.initArgs = initArgs;
			this.managedList = managedList;
		}

		public Set<String> getManagedList()
		{
			return managedList != null ? managedList : SetUtils.EMPTY_SET;
		}

		public Map<String, String> getInitArgs()
		{
			return initArgs;
		}

		public Date getInitializedOn()
		{
			return initializedOn;
		}

		public void setInitArgs(final Map<String, String> initArgs)
		{
			this.initArgs = initArgs;
		}

		public void setInitializedOn(final Date initializedOn)
		{
			this.initializedOn = initializedOn;
		}

		public void setManagedList(final Set<String> managedList)
		{
			this.managedList = managedList;
		}
	}

}

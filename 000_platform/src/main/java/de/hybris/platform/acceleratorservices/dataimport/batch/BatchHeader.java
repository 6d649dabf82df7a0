package de.hybris.platform.acceleratorservices.dataimport.batch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/**
 * What the steps of a batch import pass on: the encoding and sequence of the batch, the ImpEx files made from it, and
 * whether a step failed.
 */
public class BatchHeader
{
	private String encoding;
	private Long sequenceId;
	private boolean inError;
	private final List<File> transformedFiles = new ArrayList<>();

	public String getEncoding()
	{
		return encoding;
	}

	public void setEncoding(final String encoding)
	{
		this.encoding = encoding;
	}

	public Long getSequenceId()
	{
		return sequenceId;
	}

	public void setSequenceId(final Long sequenceId)
	{
		this.sequenceId = sequenceId;
	}

	public boolean isInError()
	{
		return inError;
	}

	public void setInError(final boolean inError)
	{
		this.inError = inError;
	}

	public List<File> getTransformedFiles()
	{
		return transformedFiles;
	}

	public void addTransformedFile(final File file)
	{
		transformedFiles.add(file);
	}
}

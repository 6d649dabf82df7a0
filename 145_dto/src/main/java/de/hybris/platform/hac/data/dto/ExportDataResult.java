/*
 * Carries the outcome of a data-only export: a success flag, one download URL and an export name,
 * each set and read through plain accessors.
 */
package de.hybris.platform.hac.data.dto;

@Deprecated(since = "2211.16", forRemoval = true)
public class ExportDataResult
{
	/**
	 * Stays false until setSuccess is called.
	 */
	private boolean success;
	private String downloadUrl;
	private String exportDataName;

	public String getDownloadUrl()
	{
		return downloadUrl;
	}

	public void setDownloadUrl(final String downloadUrl)
	{
		this.downloadUrl = downloadUrl;
	}

	public String getExportDataName()
	{
		return exportDataName;
	}

	public void setExportDataName(final String exportDataName)
	{
		this.exportDataName = exportDataName;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(final boolean success)
	{
		this.success = success;
	}
}

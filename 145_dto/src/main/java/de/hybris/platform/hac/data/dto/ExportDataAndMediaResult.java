/*
 * Holds the outcome of an export that yields both data and media: a success flag, plus a download
 * URL and a name for each of the two outputs. It is a plain mutable bean whose setters store
 * values as given, with no checks or links between fields.
 */
package de.hybris.platform.hac.data.dto;

public class ExportDataAndMediaResult
{
    /**
     * Defaults to false, so a result whose setter never ran reads as failed.
     */
    private boolean success;
    private String dataDownloadUrl;
    private String mediaDownloadUrl;
    private String exportDataName;
    private String exportMediaName;

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public String getDataDownloadUrl()
    {
        return dataDownloadUrl;
    }

    public void setDataDownloadUrl(String dataDownloadUrl)
    {
        this.dataDownloadUrl = dataDownloadUrl;
    }

    public String getMediaDownloadUrl()
    {
        return mediaDownloadUrl;
    }

    public void setMediaDownloadUrl(String mediaDownloadUrl)
    {
        this.mediaDownloadUrl = mediaDownloadUrl;
    }

    public String getExportDataName()
    {
        return exportDataName;
    }

    public void setExportDataName(String exportDataName)
    {
        this.exportDataName = exportDataName;
    }

    public String getExportMediaName()
    {
        return exportMediaName;
    }

    public void setExportMediaName(String exportMediaName)
    {
        this.exportMediaName = exportMediaName;
    }
}

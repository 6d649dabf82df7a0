package de.hybris.platform.print.comet.soap;


/**
 * A file exchanged with the comet plug-in: its name, MIME type, size and content.
 */
public class CometBinary
{
	private String filename;
	private String mimeType;
	private int size;
	private byte[] contentBytes;

	/**
	 * For the SOAP binding.
	 */
	public CometBinary()
	{
		super();
	}

	public CometBinary(final String filename, final String mimeType, final int size, final byte[] contentBytes)
	{
		this.filename = filename;
		this.mimeType = mimeType;
		this.size = size;
		this.contentBytes = contentBytes;
	}

	/**
	 * @return the name of the file
	 */
	public String getFilename()
	{
		return filename;
	}

	public void setFilename(final String filename)
	{
		this.filename = filename;
	}

	/**
	 * @return its MIME type
	 */
	public String getMimeType()
	{
		return mimeType;
	}

	public void setMimeType(final String mimeType)
	{
		this.mimeType = mimeType;
	}

	/**
	 * @return its size in bytes
	 */
	public int getSize()
	{
		return size;
	}

	public void setSize(final int size)
	{
		this.size = size;
	}

	/**
	 * @return its content
	 */
	public byte[] getContentBytes()
	{
		return contentBytes;
	}

	public void setContentBytes(final byte[] contentBytes)
	{
		this.contentBytes = contentBytes;
	}
}

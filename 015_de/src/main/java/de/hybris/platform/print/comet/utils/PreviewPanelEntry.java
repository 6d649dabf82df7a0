package de.hybris.platform.print.comet.utils;

/**
 * An image of the preview panel of the comet plug-in: its IDs, name, path, format, size, resolution, colors and texts,
 * sent as one row of 15 columns.
 */
public class PreviewPanelEntry
{
	private int id;
	private int id2;
	private int id3;
	private String stringID;
	private String name;
	private String path;
	private String format;
	private int width;
	private int height;
	private int resolution;
	private int colors;
	private String text1;
	private String text2;
	private String text3;
	private String text;

	/**
	 * @return the row of the entry: id, id2, id3, string ID, name, path, format, width, height, resolution, colors,
	 *         text1, text2, text3, text
	 */
	public String[] toArray()
	{
		return new String[]
		{ String.valueOf(id), String.valueOf(id2), String.valueOf(id3), stringID, name, path, format, String.valueOf(width),
				String.valueOf(height), String.valueOf(resolution), String.valueOf(colors), text1, text2, text3, text };
	}

	public void setId(final int id)
	{
		this.id = id;
	}

	public void setId2(final int id2)
	{
		this.id2 = id2;
	}

	public void setId3(final int id3)
	{
		this.id3 = id3;
	}

	public void setStringID(final String stringID)
	{
		this.stringID = stringID;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public void setPath(final String path)
	{
		this.path = path;
	}

	public void setFormat(final String format)
	{
		this.format = format;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}

	public void setHeight(final int height)
	{
		this.height = height;
	}

	public void setResolution(final int resolution)
	{
		this.resolution = resolution;
	}

	public void setColors(final int colors)
	{
		this.colors = colors;
	}

	public void setText1(final String text1)
	{
		this.text1 = text1;
	}

	public void setText2(final String text2)
	{
		this.text2 = text2;
	}

	public void setText3(final String text3)
	{
		this.text3 = text3;
	}

	public void setText(final String text)
	{
		this.text = text;
	}
}

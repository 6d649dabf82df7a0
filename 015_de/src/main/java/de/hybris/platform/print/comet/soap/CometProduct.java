package de.hybris.platform.print.comet.soap;


/**
 * An entry of a product list of the comet plug-in: a chapter, page, placement or placeholder of the session's publication.
 */
public class CometProduct
{
	private int type;
	private int level;
	private int position;
	private int iconID;
	private int classID;
	private String num;
	private String name;
	private boolean selected;
	private int flags;
	private int dateIn;
	private String grid;
	private String gridelement;
	private String info;
	private int gridID;
	private int altGridID;
	private int templateID;
	private String stringID;

	/**
	 * For the SOAP binding.
	 */
	public CometProduct()
	{
		super();
	}

	public CometProduct(final int type, final int level, final int position, final int iconID, final int classID, final String num, final String name, final boolean selected, final int flags, final int dateIn, final String grid, final String gridelement, final String info, final int gridID, final int altGridID, final int templateID, final String stringID)
	{
		this.type = type;
		this.level = level;
		this.position = position;
		this.iconID = iconID;
		this.classID = classID;
		this.num = num;
		this.name = name;
		this.selected = selected;
		this.flags = flags;
		this.dateIn = dateIn;
		this.grid = grid;
		this.gridelement = gridelement;
		this.info = info;
		this.gridID = gridID;
		this.altGridID = altGridID;
		this.templateID = templateID;
		this.stringID = stringID;
	}

	/**
	 * @return the kind of entry (see CometConstants.ProductListNodeType)
	 */
	public int getType()
	{
		return type;
	}

	public void setType(final int type)
	{
		this.type = type;
	}

	/**
	 * @return the level, or the flow control of a chapter
	 */
	public int getLevel()
	{
		return level;
	}

	public void setLevel(final int level)
	{
		this.level = level;
	}

	/**
	 * @return the position in the list
	 */
	public int getPosition()
	{
		return position;
	}

	public void setPosition(final int position)
	{
		this.position = position;
	}

	/**
	 * @return the icon to show
	 */
	public int getIconID()
	{
		return iconID;
	}

	public void setIconID(final int iconID)
	{
		this.iconID = iconID;
	}

	/**
	 * @return the class of the entry (see CometConstants.ClassID)
	 */
	public int getClassID()
	{
		return classID;
	}

	public void setClassID(final int classID)
	{
		this.classID = classID;
	}

	/**
	 * @return the number shown
	 */
	public String getNum()
	{
		return num;
	}

	public void setNum(final String num)
	{
		this.num = num;
	}

	/**
	 * @return the name shown
	 */
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * @return whether the entry is selected
	 */
	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	/**
	 * @return the flags (20000: has sub entries)
	 */
	public int getFlags()
	{
		return flags;
	}

	public void setFlags(final int flags)
	{
		this.flags = flags;
	}

	/**
	 * @return the date, or the page number of a placement
	 */
	public int getDateIn()
	{
		return dateIn;
	}

	public void setDateIn(final int dateIn)
	{
		this.dateIn = dateIn;
	}

	/**
	 * @return the page information, or the master page of a placement
	 */
	public String getGrid()
	{
		return grid;
	}

	public void setGrid(final String grid)
	{
		this.grid = grid;
	}

	/**
	 * @return the grid mode of a page
	 */
	public String getGridelement()
	{
		return gridelement;
	}

	public void setGridelement(final String gridelement)
	{
		this.gridelement = gridelement;
	}

	/**
	 * @return further information
	 */
	public String getInfo()
	{
		return info;
	}

	public void setInfo(final String info)
	{
		this.info = info;
	}

	/**
	 * @return the ID of the grid
	 */
	public int getGridID()
	{
		return gridID;
	}

	public void setGridID(final int gridID)
	{
		this.gridID = gridID;
	}

	/**
	 * @return the ID of the alternative grid, or the grid element of a placement
	 */
	public int getAltGridID()
	{
		return altGridID;
	}

	public void setAltGridID(final int altGridID)
	{
		this.altGridID = altGridID;
	}

	/**
	 * @return the ID of the layout template
	 */
	public int getTemplateID()
	{
		return templateID;
	}

	public void setTemplateID(final int templateID)
	{
		this.templateID = templateID;
	}

	/**
	 * @return the ID of the chapter, page or placement
	 */
	public String getStringID()
	{
		return stringID;
	}

	public void setStringID(final String stringID)
	{
		this.stringID = stringID;
	}
}

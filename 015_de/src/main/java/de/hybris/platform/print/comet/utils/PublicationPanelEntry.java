package de.hybris.platform.print.comet.utils;

/**
 * One panel entry, exported as a flat string array by toArray. The string setters ignore null, so
 * text fields keep their previous value and are never null.
 */
public class PublicationPanelEntry {
	

	//Entry fields
	private int id = 1;
	private int id2 = 0;
	private int id3 = 0;
	private String stringID = "";
	private String filename = "";
	private String subTitle = "";
	private String title = "";
	private String subTitle2 = "";
	private String comment = "";
	private String comment2 = "";
	private String status = "";
	private String filePath = "";
	private String masterDocument = "";
	private int canOverrideURL = 0;
	private int canOverrideLocal = 1;
	private int subStatementID = 3000;
	private int iconID = 2019;
	
	/**
	 * Sets the text fields to bracketed placeholder names, e.g. "[TITLE]".
	 */
	private void init()
	{
		filename = "[FILENAME]";
		subTitle = "[SUBTITLE]";
		title = "[TITLE]";
		subTitle2 = "[SUBTITLE2]";
		comment = "[COMMENT]";
		comment2 = "[COMMENT2]";
		status = "[STATUS]";
		filePath = "[FILEPATH]";
		masterDocument = "[MASTERDOCUMENT]";
	}
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(final int id) {
		this.id = id;
	}
	/**
	 * @return the id2
	 */
	public int getId2() {
		return id2;
	}
	/**
	 * @param id2 the id2 to set
	 */
	public void setId2(final int id2) {
		this.id2 = id2;
	}
	/**
	 * @return the id3
	 */
	public int getId3() {
		return id3;
	}
	/**
	 * @param id3 the id3 to set
	 */
	public void setId3(final int id3) {
		this.id3 = id3;
	}
	
	
	/**
	 * @return the stringid
	 */
	public String getStringID() {
		return stringID;
	}
	/**
	 * @param stringid the stringid to set
	 */
	public void setStringID(final String stringid) {
		// Null is ignored, keeping the previous value (initially the empty string).
		if (stringid != null)
		{
			this.stringID = stringid;
		}
	}
	/**
	 * @return the filename
	 */
	public String getFilename() {
		return filename;
	}
	/**
	 * @param filename the filename to set
	 */
	public void setFilename(final String filename) {
		if (filename != null)
		{
			this.filename = filename;
		}
	}
	/**
	 * @return the subTitle
	 */
	public String getSubTitle() {
		return subTitle;
	}
	/**
	 * @param subTitle the subTitle to set
	 */
	public void setSubTitle(final String subTitle) {
		if (subTitle != null)
		{
			this.subTitle = subTitle;
		}
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(final String title) {
		if (title != null)
		{
			this.title = title;
		}
	}
	/**
	 * @return the subTitle2
	 */
	public String getSubTitle2() {
		return subTitle2;
	}
	/**
	 * @param subTitle2 the subTitle2 to set
	 */
	public void setSubTitle2(final String subTitle2) {
		if (subTitle2 != null)
		{
			this.subTitle2 = subTitle2;
		}
	}
	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * @param comment the comment to set
	 */
	public void setComment(final String comment) {
		if (comment != null)
		{
			this.comment = comment;
		}
	}
	/**
	 * @return the comment2
	 */
	public String getComment2() {
		return comment2;
	}
	/**
	 * @param comment2 the comment2 to set
	 */
	public void setComment2(final String comment2) {
		if (comment2 != null)
		{
			this.comment2 = comment2;
		}
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(final String status) {
		if (status != null)
		{
			this.status = status;
		}
	}
	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}
	/**
	 * @param filePath the filePath to set
	 */
	public void setFilePath(final String filePath) {
		if (filePath != null)
		{
			this.filePath = filePath;
		}
	}
	/**
	 * @return the masterDocument
	 */
	public String getMasterDocument() {
		return masterDocument;
	}
	/**
	 * @param masterDocument the masterDocument to set
	 */
	public void setMasterDocument(final String masterDocument) {
		if (masterDocument != null)
		{
			this.masterDocument = masterDocument;
		}
	}
	/**
	 * @return the canOverrideURL
	 */
	public int getCanOverrideURL() {
		return canOverrideURL;
	}
	/**
	 * @param canOverrideURL the canOverrideURL to set
	 */
	public void setCanOverrideURL(final int canOverrideURL) {
		this.canOverrideURL = canOverrideURL;
	}
	/**
	 * @return the canOverrideLocal
	 */
	public int getCanOverrideLocal() {
		return canOverrideLocal;
	}
	/**
	 * @param canOverrideLocal the canOverrideLocal to set
	 */
	public void setCanOverrideLocal(final int canOverrideLocal) {
		this.canOverrideLocal = canOverrideLocal;
	}
	/**
	 * @return the subStatementID
	 */
	public int getSubStatementID() {
		return subStatementID;
	}
	/**
	 * @param subStatementID the subStatementID to set
	 */
	public void setSubStatementID(final int subStatementID) {
		this.subStatementID = subStatementID;
	}
	/**
	 * @return the iconID
	 */
	public int getIconID() {
		return iconID;
	}
	/**
	 * @param iconID the iconID to set
	 */
	public void setIconID(final int iconID) {
		this.iconID = iconID;
	}


	/**
	 * The 17 positions form a fixed order: three ids, nine strings, then four ints. The ints
	 * become decimal strings, so a default entry starts with "1", "0", "0" and ends with "3000",
	 * "2019".
	 */
	public String[] toArray()
	{
    	// The size must match the number of assignments below.
    	final String array[] = new String[17];
    	array[0] = String.valueOf(this.getId());
		array[1] = String.valueOf(this.getId2());
		array[2] = String.valueOf(this.getId3());
		array[3] = this.getStringID();
		array[4] = this.getFilename();
		array[5] = this.getSubTitle();
		array[6] = this.getTitle();
		array[7] = this.getSubTitle2();
		array[8] = this.getComment();
		array[9] = this.getComment2();
		array[10] = this.getStatus();
		array[11] = this.getFilePath();
		array[12] = this.getMasterDocument();
		array[13] = String.valueOf(this.getCanOverrideURL());
		array[14] = String.valueOf(this.getCanOverrideLocal());
		array[15] = String.valueOf(this.getSubStatementID());
		array[16] = String.valueOf(this.getIconID());
		return array;
	}

	
}

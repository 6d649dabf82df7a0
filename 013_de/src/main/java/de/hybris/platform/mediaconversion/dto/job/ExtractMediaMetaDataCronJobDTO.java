package de.hybris.platform.mediaconversion.dto.job;

import de.hybris.platform.mediaconversion.model.job.ExtractMediaMetaDataCronJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of ExtractMediaMetaDataCronJob model.
 * <br/>
 * <br/><b>Attributes:</b><br/><ul>
 * <li>containerMediasOnly</li>
 * <li>includeConverted</li>
 * </ul>
 * <p/>
 *
 */
@XmlRootElement(name="extractmediametadatacronjob")
@GraphNode(target=ExtractMediaMetaDataCronJobModel.class, factory=GenericNodeFactory.class, uidProperties="code")
public class ExtractMediaMetaDataCronJobDTO extends AbstractMediaCronJobDTO
{
	/** attribute Boolean. if false, meta updates will also be done for non container medias<br/> */
	private Boolean _containerMediasOnly;

	/**
	 * Boxed Boolean: returns null while unset, so unboxing it straight into a boolean throws a
	 * NullPointerException.
	 */
	public Boolean getContainerMediasOnly()
	{
		return this._containerMediasOnly ;
	}

	public void setContainerMediasOnly(final Boolean value)
	{
		// Recorded as modified whether true, false or null is passed.
		this.modifiedPropsSet.add("containerMediasOnly");
		this._containerMediasOnly = value;
	}

	/** attribute Boolean. if true, meta data of converted media formats will also be updated<br/> */
	private Boolean _includeConverted;

	/**
	 * Like containerMediasOnly, this is null when never set or when set to null.
	 */
	public Boolean getIncludeConverted()
	{
		return this._includeConverted ;
	}

	public void setIncludeConverted(final Boolean value)
	{
		this.modifiedPropsSet.add("includeConverted");
		this._includeConverted = value;
	}

}

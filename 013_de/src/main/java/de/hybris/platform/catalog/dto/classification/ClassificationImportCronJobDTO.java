/*
 * Carries a classification import cron job as an XML-bound transfer object, adding version, script
 * text, classification system and language to the inherited ImpEx import cron job data. Each
 * setter records its property name in the inherited modifiedPropsSet before storing the value, so
 * that set lists which properties were assigned. The GraphNode annotation maps the class to
 * ClassificationImportCronJobModel, using code as its key property.
 */
package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.catalog.model.classification.ClassificationImportCronJobModel;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.impex.dto.cronjob.ImpExImportCronJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ClassificationImportCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "classificationimportcronjob")
public class ClassificationImportCronJobDTO extends ImpExImportCronJobDTO
{

	private String _version;
	private String _impExScriptText;
	private String _classificationSystem;
	private LanguageDTO _language;


	public String getClassificationSystem()
	{
		return _classificationSystem;
	}

	public String getImpExScriptText()
	{
		return _impExScriptText;
	}

	/**
	 * Narrows the inherited job to the classification job type. If the parent holds a job of
	 * another ImpExImportJobDTO type, the cast throws ClassCastException, while null passes
	 * through.
	 */
	@Override
	public ClassificationImportJobDTO getJob()
	{
		return (ClassificationImportJobDTO) super.getJob();
	}

	public LanguageDTO getLanguage()
	{
		return _language;
	}

	public String getVersion()
	{
		return _version;
	}

	public void setClassificationSystem(final String value)
	{
		modifiedPropsSet.add("classificationSystem");
		this._classificationSystem = value;
	}

	public void setImpExScriptText(final String value)
	{
		modifiedPropsSet.add("impExScriptText");
		this._impExScriptText = value;
	}

	public void setLanguage(final LanguageDTO value)
	{
		modifiedPropsSet.add("language");
		this._language = value;
	}

	public void setVersion(final String value)
	{
		modifiedPropsSet.add("version");
		this._version = value;
	}
}

/*
 * Wraps a list of classification import cron job transfer objects so JAXB can marshal them under a
 * classificationimportcronjobs root. Each entry is written as a classificationimportcronjob
 * element.
 */
package de.hybris.platform.catalog.dto.classification;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "classificationimportcronjobs")
public class ClassificationImportCronJobsDTO extends AbstractCollectionDTO
{
	private List<ClassificationImportCronJobDTO> classificationimportcronjobsList;
	
		public ClassificationImportCronJobsDTO()
		{
			// needed by JAXB
		}

		public ClassificationImportCronJobsDTO(final List<ClassificationImportCronJobDTO> classificationimportcronjobsList)
		{
			// Stores the caller's list by reference, not as a copy, so later changes to it show
			// through the getter; null is kept as given.
			this.classificationimportcronjobsList = classificationimportcronjobsList;
		}

		@XmlElement(name = "classificationimportcronjob")
		public List<ClassificationImportCronJobDTO> getClassificationImportCronJobs()
		{
			return classificationimportcronjobsList;
		}

		public void setClassificationImportCronJobs(final List<ClassificationImportCronJobDTO> classificationimportcronjobsList)
		{
			this.classificationimportcronjobsList = classificationimportcronjobsList;
		}
	
}

/*
 * Model of the AuditReportData type, a media item that adds only its own type code to what
 * MediaModel holds; both constructors defer to MediaModel.
 */
package de.hybris.platform.auditreport.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AuditReportData.
 */
public class AuditReportDataModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AuditReportData";

	public AuditReportDataModel()
	{
		super();
	}

	public AuditReportDataModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}

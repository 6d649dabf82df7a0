/*
 * Declares one export call over an index schema, languages, a transformation script and item PKs,
 * which may throw any Exception.
 */
package de.hybris.platform.hyend2.services;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.util.Collection;
import java.util.List;

public interface ExportService {
    public void export(Hyend2IndexSchemaModel indexSchema, List<LanguageModel> languages, String transformationScript, Collection<String> pks) throws Exception;
}

<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.AbstractClassificationAttributeEditorChip, de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip, de.hybris.platform.hmc.attribute.SimpleSelectLayoutChip, de.hybris.platform.hmc.attribute.TextAreaLayoutChip" %>
<%@ include file="classificationValues.jspf" %>

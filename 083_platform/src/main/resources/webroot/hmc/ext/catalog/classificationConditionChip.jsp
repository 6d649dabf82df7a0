<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.catalog.hmc.ClassificationConditionChip" %>
<% ClassificationConditionChip condition = (ClassificationConditionChip) request.getAttribute("chip"); %>
<td class="name classification"><%= StringEscapeUtils.escapeHtml(condition.getName() != null ? condition.getName() : condition.getQualifier()) %></td>
<td class="operator"><% { AbstractAttributeEditorChip fieldEditor = condition.getOperatorEditor(); %><%@ include file="/WEB-INF/jsp/editorField.jspf" %><% } %></td>
<td class="value"><% { AbstractAttributeEditorChip fieldEditor = condition.getValueEditor(); %><%@ include file="/WEB-INF/jsp/editorField.jspf" %><% } %>
<% if (condition.supportUnits()) { AbstractAttributeEditorChip fieldEditor = condition.getUnitEditor(); %><%@ include file="/WEB-INF/jsp/editorField.jspf" %><% } %></td>

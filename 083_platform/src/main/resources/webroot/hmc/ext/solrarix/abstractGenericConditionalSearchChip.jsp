<%@ page contentType="text/html; charset=UTF-8" %>
<%-- the organizer's search of saved queries and condition rows: the console's search by condition rows --%>
<jsp:include page="/WEB-INF/jsp/abstractGenericConditionalSearchChip.jsp" />

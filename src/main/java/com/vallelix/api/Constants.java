package com.vallelix.api;

/**
 * Fields of an interface are implicitly public static final, and these compile-time constants are
 * copied into calling classes, so changing a value needs those classes rebuilt.
 */
public interface Constants {
	int TIMELINE_MESSAGES_LIMIT = 10;
	int INPUT_FIELD_DEBOUNCE_TIME_MS = 500;

	// Access Token expiry times
	int ACCESS_TOKEN_LONG_TTL = 3600;
	/**
	 * With the long TTL of 3600, taking off this margin gives 3300 in the same unit.
	 */
	int EXPIRY_MARGIN = 300;

	String SAML_REDIRECT_SCHEME = "vallelix://login/";
	String API_FILES_URI = "files/";
	String RECENT_FILES = "recent_files";

	// Recipients object types
	String OBJECT_TYPE_USER = "user";
	String OBJECT_TYPE_CONVERSATION = "conversation";

	// Message types
	String MESSAGE_TYPE_UPDATE = "update";
	String MESSAGE_TYPE_NEWS = "news";
	String MESSAGE_TYPE_EVENT = "event";
	String MESSAGE_TYPE_FILE = "file";
	String MESSAGE_TYPE_POLL = "poll";
	String MESSAGE_TYPE_COMMENT = "comment";
	String MESSAGE_TYPE_PRIVATE = "private";
	String MESSAGE_TYPE_APP_UPDATE = "app_update";
	String MESSAGE_TYPE_UNKNOWN = "unknown";
	/**
	 * These three are upper case, unlike the other types; String comparison is case-sensitive, so
	 * values must match exactly.
	 */
	String MESSAGE_TYPE_JOIN_GROUP = "JOIN_GROUP";
	String MESSAGE_TYPE_REQUEST_MEMBERSHIP = "REQUEST_MEMBERSHIP";
	String MESSAGE_TYPE_PENDING_MEMBERSHIP = "PENDING_MEMBERSHIP";


	// Message roles
	String MESSAGE_AUTHOR = "author";
	String MESSAGE_ADMINISTRATOR = "admin";

	// Message permissions
	String MESSAGE_PERMISSION_DELETE = "delete";
	String MESSAGE_PERMISSION_EDIT = "edit";
	String MESSAGE_PERMISSION_LIKE = "like";
	/**
	 * Holds the same string as MESSAGE_PERMISSION_DELETE and MESSAGE_POLL_PERMISSION_END, so a
	 * check on any one of them matches all three.
	 */
	String MESSAGE_PERMISSION_LOCK = "delete";
	String MESSAGE_PERMISSION_PIN = "pin_message";
	String MESSAGE_PERMISSION_CANCEL = "cancel";       // Canceling events
	String MESSAGE_PERMISSION_REINSTATE = "reinstate"; // Reinstating events

	// Group message permissions
	String MESSAGE_NEWS_PERMISSION_VIEW_READERS = "view_readers";
	String MESSAGE_NEWS_PERMISSION_VIEW_ACKNOWLEDGERS = "view_acknowledgers";

	String RSVP_YES = "yes";
	String RSVP_NO = "no";
	String RSVP_MAYBE = "maybe";
	String RSVP_UNSPECIFIED = "unspecified";

	String MESSAGE_POLL_PERMISSION_END = "delete"; // End Polls
	String MESSAGE_POLL_PERMISSION_VOTE = "vote"; // Vote

	String GROUP_PERMISSION_VIEW_TIMELINE = "view_group_time";         // View the group's messages
	String GROUP_PERMISSION_JOIN = "join_group";
	String GROUP_PERMISSION_LEAVE = "leave_group";
	String GROUP_PERMISSION_REQUEST_MEMBERSHIP = "group_request_membership";

	// Network permission
	String ACCESS_NETWORK_USERS_PERMISSION = "access_network_users";
	String FILE_ACCESS_PERMISSION = "browse_files";

	// General network level permission to whether current user can create news/messages
	String POST_MESSAGE_PERMISSION = "post_message";

	// General network level permission to whether current user can post updates
	String POST_UPDATES_TO_NETWORK_PERMISSION = "post_to_network";

	// General network level permission to whether current user can post news
	String POST_NEWS_PERMISSION = "post_news";

	// General network level permission to whether current user is can post polls
	String POST_POLL_PERMISSION = "post_poll";

	// Specific permission for network level update/news/poll
	String POST_NEWS_TO_NETWORK_PERMISSION = "post_news";
	String POST_POLL_TO_NETWORK_PERMISSION = "post_polls_to_network";

	// Specific permission for group level update/news/poll
	String POST_UPDATES_TO_ALL_GROUPS_PERMISSION = "post_updates_to_all_groups";
	String POST_NEWS_TO_ALL_GROUPS_PERMISSION = "post_news_to_all_groups";
	String POST_POLLS_TO_ALL_GROUPS_PERMISSION = "post_polls_to_all_groups";

	// Groups type
	String GROUP_TYPE_ORGANIZATION = "organization";
	String GROUP_TYPE_DEPARTMENT = "department";
	String GROUP_TYPE_NETWORK = "network";
	String GROUP_TYPE_LOCAL_DEPARTMENT = "local_department";
	String GROUP_TYPE_BUSINESS_UNIT = "business_unit";
	String GROUP_TYPE_BASIC = "basic";
	String GROUP_TYPE_PRIVATE = "private";

	String GROUP_TYPE_PUBLIC = "public";
	String GROUP_TYPE_RESTRICTED = "restricted";
	String GROUP_TYPE_SECRET = "secret";

	// Group roles
	String GROUP_ROLE_ADMIN = "admin";
	String GROUP_ROLE_MEMBER = "member";
	String GROUP_ROLE_WANNABEE = "wannabee";
	String GROUP_ROLE_GUEST = "guest";
	String GROUP_ROLE_INVITEE = "invitee";

	// App unit positions
	String POSITION_MAIN = "main";

	// Upload types
	String UPLOAD_TYPE_FILE = "file";
	String UPLOAD_TYPE_IMAGE = "image";
	String UPLOAD_TYPE_VIDEO = "video";
	String UPLOAD_TYPE_ICON = "icon";
	String UPLOAD_TYPE_EVENT_HEADER = "event_header_background";
	String UPLOAD_TYPE_NEWS_HEADER = "news_header_background";
	String UPLOAD_TYPE_PROFILE_HEADER = "profile_header_background";
	String UPLOAD_TYPE_AVATAR = "avatar";

	String EMBED_TYPE_GIF = "gif";
	/**
	 * Same string as UPLOAD_TYPE_VIDEO, so the value alone does not show which set it belongs to.
	 */
	String EMBED_TYPE_VIDEO = "video";
}

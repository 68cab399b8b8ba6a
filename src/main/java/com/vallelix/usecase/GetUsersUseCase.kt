/*
 * Sends a request for a paged list of users to the UserRepository query that matches its
 * UsersCollectionType, and passes each result to a single Listener. getUsers first checks that the
 * ids needed by that type are present and then dispatches. Each private helper adapts the
 * repository's success and error callbacks, so a success delivers the page with its total count
 * and a failure arrives through onError. currentUser reads from the repository on every access.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.model.User
import com.vallelix.storage.repository.user.UserRepository
import java.util.Locale

class GetUsersUseCase(private val userRepository: UserRepository) {

	val currentUser: User
		get() = userRepository.currentUser

	/**
	 * LIKERS and AUDIENCE need parentEid, and GROUP_MEMBERS and GROUP_NON_MEMBERS need groupEid;
	 * otherwise IllegalArgumentException is thrown right away, before any repository call or
	 * listener callback. The four NEWS_ types hand parentEid on as given, null included.
	 */
	fun getUsers(networkEid: String?, groupEid: String?, parentEid: String?, status: Message.RsvpStatus?, query: String?, type: UsersCollectionType?, offset: Int, limit: Int, listener: Listener) {
		val isLikersOrAudience = type == UsersCollectionType.LIKERS || type == UsersCollectionType.AUDIENCE
		if (parentEid == null && isLikersOrAudience) {
			throw IllegalArgumentException("Trying to get likers/audience without a parentEid")
		}

		val isGroupMemberOrNonGroupMember = type == UsersCollectionType.GROUP_MEMBERS || type == UsersCollectionType.GROUP_NON_MEMBERS
		if (groupEid == null && isGroupMemberOrNonGroupMember) {
			throw IllegalArgumentException("Trying to get group members without a groupEid")
		}

		// A null type matches no query, so the method returns without ever calling the listener.
		when (type) {
			UsersCollectionType.GROUP_MEMBERS -> getGroupMembers(networkEid, groupEid, query, offset, limit, listener)
			// These three types share one repository query and all pass groupEid through, so USERS
			// and BUSINESS_UNIT forward whatever groupEid the caller supplied, even null.
			UsersCollectionType.GROUP_NON_MEMBERS, UsersCollectionType.USERS, UsersCollectionType.BUSINESS_UNIT -> getUsers(networkEid, groupEid, query, offset, limit, listener)
			// The query text is not used for likers, addressees or audience; only the members,
			// users and network lookups forward it.
			UsersCollectionType.LIKERS -> getLikers(networkEid, parentEid, offset, limit, listener)
			// The four news types use one addressee query and differ only in the AddresseesType
			// they pass.
			UsersCollectionType.NEWS_READERS -> getAddressees(networkEid, parentEid, UserRepository.AddresseesType.HAVE_READ, offset, limit, listener)
			UsersCollectionType.NEWS_NON_READERS -> getAddressees(networkEid, parentEid, UserRepository.AddresseesType.HAVE_NOT_READ, offset, limit, listener)
			UsersCollectionType.NEWS_ACKNOWLEDGERS -> getAddressees(networkEid, parentEid, UserRepository.AddresseesType.HAVE_ACKNOWLEDGED, offset, limit, listener)
			UsersCollectionType.NEWS_NON_ACKNOWLEDGERS -> getAddressees(networkEid, parentEid, UserRepository.AddresseesType.HAVE_NOT_ACKNOWLEDGED, offset, limit, listener)
			UsersCollectionType.AUDIENCE -> getAudience(networkEid, parentEid, status, offset, limit, listener)
			UsersCollectionType.NETWORK -> getNetworkUsers(networkEid, query, offset, limit, listener)
			null -> {}
		}
	}

	private fun getNetworkUsers(networkEid: String?, query: String?, offset: Int, limit: Int, listener: Listener) {
		userRepository.getNetworkUsers(networkEid, query, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	private fun getGroupMembers(networkEid: String?, groupEid: String?, query: String?, offset: Int, limit: Int, listener: Listener) {
		userRepository.getGroupMembers(networkEid, groupEid, query, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	private fun getUsers(networkEid: String?, groupEid: String?, query: String?, offset: Int, limit: Int, listener: Listener) {
		userRepository.getUsers(networkEid, groupEid, query, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	private fun getLikers(networkEid: String?, parentEid: String?, offset: Int, limit: Int, listener: Listener) {
		userRepository.getLikers(networkEid, parentEid, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	private fun getAddressees(networkEid: String?, parentEid: String?, addresseeType: UserRepository.AddresseesType, offset: Int, limit: Int, listener: Listener) {
		userRepository.getAddressees(networkEid, parentEid, addresseeType, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	private fun getAudience(networkEid: String?, parentEid: String?, status: Message.RsvpStatus?, offset: Int, limit: Int, listener: Listener) {
		val statusString = status?.toString()?.lowercase(Locale.US)
		userRepository.getMessageAudience(networkEid, parentEid, statusString, offset, limit, object : UserRepository.UserCollectionListener {
			override fun onSuccess(users: List<User>, totalUsers: Int) {
				listener.onSuccess(users, totalUsers)
			}
		}, object : UserRepository.ErrorListener {
			override fun onFailure(error: Throwable) {
				listener.onError(error)
			}
		})
	}

	enum class UsersCollectionType {
		GROUP_MEMBERS,
		GROUP_NON_MEMBERS,
		LIKERS,
		NEWS_READERS,
		NEWS_NON_READERS,
		NEWS_ACKNOWLEDGERS,
		NEWS_NON_ACKNOWLEDGERS,
		USERS,
		AUDIENCE,
		NETWORK,
		BUSINESS_UNIT
	}

	/**
	 * One callback pair serves every collection type; totalUsers comes from the repository along
	 * with the page, not from users.size.
	 */
	interface Listener {
		fun onSuccess(users: List<User>, totalUsers: Int)
		fun onError(error: Throwable)
	}
}

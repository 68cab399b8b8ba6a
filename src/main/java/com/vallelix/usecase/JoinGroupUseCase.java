/*
 * Joins a group through the group repository, then reloads it and reports the outcome through a
 * two-method Listener. joinGroup starts the join; on success, reloadGroup fetches the group again
 * by the eid of the joined group and reports that copy. If the join itself fails, onError receives
 * the error and the eid of the group that was requested.
 */
package com.vallelix.usecase;

import com.vallelix.model.Group;
import com.vallelix.storage.repository.group.GroupRepository;

public class JoinGroupUseCase {

    public interface Listener {
        void onSuccess(Group group);
        /**
         * groupEid is the eid of the group passed to joinGroup, not one taken from any response.
         */
        void onError(Throwable error, String groupEid);
    }

    private final GroupRepository repository;

    public JoinGroupUseCase(GroupRepository repository) {
        this.repository = repository;
    }

    public void joinGroup(String networkEid, final Group group, final Listener listener) {
        repository.joinGroup(
            networkEid,
            group,
            new GroupRepository.GroupListener() {
                @Override
                public void onSuccess(Group joinedGroup) {
                    reloadGroup(networkEid, joinedGroup, listener);
                }
            },
            new GroupRepository.ErrorListener() {
                @Override
                public void onError(Throwable error) {
                    // Uses the group passed in, because no joined group exists when the join
                    // fails.
                    listener.onError(error, group.getEid());
                }
            }
        );
    }

    private void reloadGroup(String networkEid, final Group group, final Listener listener) {
        repository.getGroup(
            networkEid,
            group.getEid(),
            new GroupRepository.GroupListener() {
                @Override
                public void onSuccess(Group reloadedGroup) {
                    listener.onSuccess(reloadedGroup);
                }
            },
            new GroupRepository.ErrorListener() {
                @Override
                public void onError(Throwable error) {
                    // A failed reload is not reported as an error: the join already succeeded, so
                    // the group returned by the join is passed to onSuccess and the reload error
                    // is dropped.
                    listener.onSuccess(group);
                }
            }
        );
    }
}

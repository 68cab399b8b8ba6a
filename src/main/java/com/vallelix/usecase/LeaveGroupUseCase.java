/*
 * Leaves a group through the repository, then fetches that group again so the caller gets its
 * state after leaving. Both steps run through GroupRepository callbacks. The caller's Listener
 * gets onError only if leaving fails. Otherwise it gets onSuccess with either the reloaded group
 * or, if the reload fails, the group returned by the leave call.
 */
package com.vallelix.usecase;

import com.vallelix.model.Group;
import com.vallelix.storage.repository.group.GroupRepository;

public class LeaveGroupUseCase {

    private final GroupRepository repository;

    public LeaveGroupUseCase(GroupRepository repository) {
        this.repository = repository;
    }

    public void leaveGroup(final String networkEid, final Group group, final Listener listener) {
        repository.leaveGroup(networkEid, group, new GroupRepository.GroupListener() {
            @Override
            public void onSuccess(Group group) {
                // This group is the one the repository returned, not the method argument.
                // reloadGroup falls back to it if the fetch fails.
                reloadGroup(networkEid, group, listener);
            }
        }, new GroupRepository.ErrorListener() {
            @Override
            public void onError(Throwable e) {
                listener.onError(e, group.getEid());
            }
        });
    }

    private void reloadGroup(String networkEid, final Group group, final Listener listener) {
        repository.getGroup(networkEid, group.getEid(), new GroupRepository.GroupListener() {
            @Override
            public void onSuccess(Group group) {
                listener.onSuccess(group);
            }
        }, new GroupRepository.ErrorListener() {
            @Override
            public void onError(Throwable e) {
                // A failed reload is not reported as an error: the caller still gets onSuccess,
                // with the group from the leave result.
                listener.onSuccess(group);
            }
        });
    }

    public interface Listener {
        void onSuccess(Group updatedGroup);
        void onError(Throwable throwable, String groupEid);
    }
}

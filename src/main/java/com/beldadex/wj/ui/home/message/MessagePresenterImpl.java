/*
 * Hands the message view to the base presenter and adds no requests or behaviour of its own.
 */
package com.beldadex.wj.ui.home.message;

import com.beldadex.wj.base.BasePresenterImpl;

public class MessagePresenterImpl extends BasePresenterImpl<MessageContract.MessageView> implements MessageContract.MessagePresenter {
    public MessagePresenterImpl(MessageContract.MessageView view) {
        super(view);
    }
}
